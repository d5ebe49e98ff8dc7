package com.telravik.tool.network.response;

/**
 * Answer of a request to the app's server: the parsed data, or the failure's code and message.
 */
public interface IResponse<T> {
    void onSuccess(T response);

    /**
     * The code arrives as a String, so compare it as text.
     */
    void onFailure(String code, String msg);
}
