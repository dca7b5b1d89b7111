// Stand-in for Fresco's imagepipeline-okhttp (the OkHttp 2 backend), which no registry serves: an
// ImagePipelineConfig builder whose network fetches go through the given OkHttp 2 client.
package com.facebook.imagepipeline.backends.okhttp;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

/**
 * Builds a Fresco pipeline config whose network fetcher sends a GET for each image URI through the
 * given OkHttp 2 client. It cancels the call when the producer context is cancelled and hands back
 * the response body stream with its length, using 0 when the length is unknown.
 */
public class OkHttpImagePipelineConfigFactory {

    public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient client) {
        return ImagePipelineConfig.newBuilder(context).setNetworkFetcher(new Fetcher(client));
    }

    private static class Fetcher extends BaseNetworkFetcher<FetchState> {
        private final OkHttpClient client;

        Fetcher(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
            return new FetchState(consumer, context);
        }

        @Override
        public void fetch(FetchState state, final NetworkFetcher.Callback callback) {
            final Call call = client.newCall(new Request.Builder().url(state.getUri().toString()).get().build());
            state.getContext().addCallbacks(new BaseProducerContextCallbacks() {
                @Override
                public void onCancellationRequested() {
                    call.cancel();
                }
            });
            call.enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    if (call.isCanceled()) callback.onCancellation();
                    else callback.onFailure(e);
                }

                @Override
                public void onResponse(Response response) {
                    ResponseBody body = response.body();
                    try {
                        if (!response.isSuccessful()) {
                            callback.onFailure(new IOException("Unexpected HTTP code " + response));
                            return;
                        }
                        long length = body.contentLength();
                        callback.onResponse(body.byteStream(), length < 0 ? 0 : (int) length);
                    } catch (Exception e) {
                        callback.onFailure(e);
                    } finally {
                        try {
                            body.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            });
        }
    }
}
