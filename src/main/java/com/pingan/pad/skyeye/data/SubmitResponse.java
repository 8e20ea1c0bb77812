package com.pingan.pad.skyeye.data;

import java.util.Map;

/**
 * The collector's answer to a submit: "action" and "statusCode" in result, the package sent in data.
 */
class SubmitResponse {
    Map<String, Object> result;
    Object data;
}
