// Stand-in for the Xiaomi push SDK's MiPushCommandMessage: a command and its arguments.
package com.xiaomi.mipush.sdk;

import java.util.List;

/**
 * Has no result code, unlike the Xiaomi class's getResultCode().
 */
public class MiPushCommandMessage {
    private final String command;
    private final List<String> arguments;

    public MiPushCommandMessage(String command, List<String> arguments) {
        this.command = command;
        this.arguments = arguments;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", arguments=" + arguments + "}";
    }
}
