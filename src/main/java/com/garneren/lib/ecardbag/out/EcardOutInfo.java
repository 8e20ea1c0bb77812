package com.garneren.lib.ecardbag.out;

/** An e-card as the card bag hands it out to its callers. */
public class EcardOutInfo {
    private final String ecardID;
    private final String name;

    public EcardOutInfo(String ecardID, String name) {
        this.ecardID = ecardID;
        this.name = name;
    }

    public String getEcardID() {
        return ecardID;
    }

    public String getName() {
        return name;
    }
}
