/*
 * When OkHttp asks for credentials after an auth challenge, such as an HTTP 401, this posts a
 * LoginEvent on the default EventBus and returns null, so the request is not retried.
 */
package coom;

import event.LoginEvent;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.greenrobot.eventbus.EventBus;

public class TokenAuthenticator implements Authenticator {
    @Nullable
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        EventBus.getDefault().post(new LoginEvent());
        return null;
    }
}
