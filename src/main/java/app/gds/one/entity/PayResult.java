/*
 * Wraps the result map of an Alipay payV2 call and keeps only its status and result entries as
 * strings.
 */
package app.gds.one.entity;

import java.util.Map;

/**
 * Result map of an Alipay PayTask.payV2 call.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null; a map without one of the keys gives null for that
        // field alone.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
