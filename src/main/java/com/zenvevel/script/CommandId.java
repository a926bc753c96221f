package com.zenvevel.script;

/** The script commands by their wire number; forNumber gives null for an unknown number. */
public enum CommandId {
    ADD(0), ASSIGN(1), CALL(2), GET(3), SET(4), RETURN(5);

    private final int number;

    CommandId(int number) {
        this.number = number;
    }

    public static CommandId forNumber(int number) {
        for (CommandId id : values()) {
            if (id.number == number) {
                return id;
            }
        }
        return null;
    }
}
