package com.zenbenia;

public enum MediaType {
    PHOTO,
    VIDEO
}
