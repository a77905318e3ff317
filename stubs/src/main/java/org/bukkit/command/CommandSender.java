// Stand-in for the Bukkit API, not the real one: a sender that prints and keeps what it is sent.
// The server console is a plain one.
package org.bukkit.command;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    private final String name;
    protected final PrintStream out;
    private final List<String> messages = new ArrayList<>();

    public CommandSender(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public String getName() {
        return name;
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
