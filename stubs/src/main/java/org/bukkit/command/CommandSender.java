// Stand-in for the Bukkit API, not the real one: a sender that prints and keeps what it is sent.
// The server console is a plain one, and an op.
package org.bukkit.command;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommandSender {
    private final String name;
    protected final PrintStream out;
    private final List<String> messages = new ArrayList<>();
    private final Set<String> permissions = new HashSet<>();
    private boolean op;

    public CommandSender(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    /** True only for a node given with addPermission; ops and wildcards grant nothing here. */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        out.println("[to " + name + "] " + message);
    }

    /** Every message this sender was sent, oldest first. */
    public List<String> getMessages() {
        return messages;
    }
}
