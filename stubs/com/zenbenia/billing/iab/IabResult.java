// Stand-in for the in-app billing helper: no store is reached.
package com.zenbenia.billing.iab;

public class IabResult {

    static final int OK = 0;
    static final int ERROR = 6;

    private final int response;
    private final String message;

    IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response " + response + ")";
    }
}
