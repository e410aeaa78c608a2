package app.common.base.net.model;

/**
 * The result string of an Alipay payment, "resultStatus={9000};memo={...};result={...}": resultStatus
 * is the code inside the braces of its part ("9000" paid, "8000" being confirmed, else not paid).
 */
public class PayResult {
    public String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus=")) {
                resultStatus = part.substring(part.indexOf("{") + 1, part.lastIndexOf("}"));
            }
        }
    }
}
