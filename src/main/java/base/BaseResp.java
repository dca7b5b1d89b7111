package base;

/**
 * The server's response wrapper: result ("200", or "401" when the token is no longer valid), msg
 * ("success" when the call worked, else the reason) and the call's data.
 */
public class BaseResp<T> {
    private String result;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return "200".equals(result) || "success".equals(msg);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
