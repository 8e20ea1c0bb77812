/*
 * Gson request body naming one card to unbind by id, identifier and credential.
 */
package com.garneren.lib.ecardbag.net.pamars;

import com.google.gson.annotations.SerializedName;

public class EcardUnbindPamars {
    @SerializedName("id")
    public String id;
    @SerializedName("identifier")
    public String identifier;
    @SerializedName("credential")
    public String credential;
}
