/*
 * Checked IOException subtype with a no-argument constructor and a message constructor.
 */
package com.zenbenia.exception;

import java.io.IOException;

public class StorageException extends IOException {
    public StorageException() {
    }

    public StorageException(String message) {
        super(message);
    }
}
