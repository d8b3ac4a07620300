package com.jakewharton.retrofit2.adapter.rxjava2;

import java.util.Objects;

import retrofit2.Response;

/** Exception for an unexpected response from Retrofit. */
public final class HttpException extends Exception {
    private final int code;
    private final String message;
    /**
     * Marked transient, so the response is not serialized; after deserialization response()
     * returns null while code and message are kept.
     */
    private final transient Response<?> response;

    public HttpException(Response<?> response) {
        super(getMessage(response));
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    /**
     * Runs before the superclass constructor, so a null response fails here with "response ==
     * null" rather than in the field assignments.
     */
    private static String getMessage(Response<?> response) {
        Objects.requireNonNull(response, "response == null");
        return "HTTP " + response.code() + " " + response.message();
    }

    /** HTTP status code. */
    public int code() {
        return code;
    }

    /** HTTP status message. */
    public String message() {
        return message;
    }

    /** The full HTTP response. This may be null if the exception was serialized. */
    public Response<?> response() {
        return response;
    }
}
