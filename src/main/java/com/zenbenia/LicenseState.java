package com.zenbenia;

public enum LicenseState {
    UNKNOWN(0),
    TRIAL(1),
    TRIAL_EXPIRE(2),
    FULL(3);

    private final int code;

    LicenseState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static LicenseState fromCode(int code) {
        for (LicenseState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
