/*
 * Builds the shared Retrofit client that every service interface is created from. Requests go
 * through TokenInterceptor, which adds the stored login token to each request. Observable results
 * are subscribed on the io scheduler and delivered on the Android main thread by wrapping the
 * RxJava2 adapter. getApiService is the only entry point; the client is built lazily and rebuilt
 * whenever AppConfig.baseUrl no longer matches the cached instance.
 */
package com.callezo.framework.api;

import android.text.TextUtils;

import com.callezo.framework.account.AccountHelper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.ui.helper.AppConfig;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：接口在 io 线程执行，结果回到主线程，每个请求都带上登录 token
 */
public final class Api {

    /**
     * Cached client shared by all services; read and replaced only inside the synchronized
     * getApiService, so concurrent callers never build two clients at once.
     */
    private static Retrofit retrofit;

    private Api() {
    }

    public static String getBaseUrl() {
        return AppConfig.baseUrl;
    }

    public static synchronized <S> S getApiService(Class<S> service) {
        //baseUrl 可在运行时切换，变了就重新创建
        if (retrofit == null || !retrofit.baseUrl().toString().equals(getBaseUrl())) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addCallAdapterFactory(new MainThreadCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // Each call returns a new proxy over the current client, so a proxy obtained before a base
        // URL change keeps using the old client.
        return retrofit.create(service);
    }

    /**
     * token 放在请求头，表单请求同时作为 token 字段提交
     */
    static final class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // An empty or null token sends the request untouched, so calls made before login carry
            // neither the header nor the form field.
            Request request = chain.request();
            String token = AccountHelper.getToken();
            if (TextUtils.isEmpty(token)) {
                return chain.proceed(request);
            }
            // header() replaces any token header already on the request rather than adding a
            // second one.
            Request.Builder builder = request.newBuilder().header("token", token);
            // Only url-encoded form bodies get the extra field; multipart, JSON or bodiless
            // requests carry the token in the header alone.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                FormBody.Builder form = new FormBody.Builder();
                boolean hasToken = false;
                // Copies each pair with its already-encoded name and value so nothing is encoded
                // twice, and notes whether the caller already sent a token field.
                for (int i = 0; i < body.size(); i++) {
                    form.addEncoded(body.encodedName(i), body.encodedValue(i));
                    hasToken |= "token".equals(body.name(i));
                }
                // A token field supplied by the caller wins; the stored token is appended only
                // when none exists, which avoids a duplicate field.
                if (!hasToken) {
                    form.add("token", token);
                }
                // The rebuilt body must be put back with the original method, because FormBody is
                // immutable and the old body is discarded.
                builder.method(request.method(), form.build());
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * 订阅在 io 线程，回调在主线程
     */
    static final class MainThreadCallAdapterFactory extends CallAdapter.Factory {
        /**
         * Delegate adapter that subscribes every Rx call on the io scheduler; this factory only
         * adds the main-thread hop on top.
         */
        private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            CallAdapter<?, ?> adapter = rxFactory.get(returnType, annotations, retrofit);
            // A null delegate means the return type is not an Rx type, so Retrofit moves on to the
            // next factory; Single, Flowable and others pass through unchanged and get no
            // main-thread delivery.
            if (adapter == null || getRawType(returnType) != Observable.class) {
                return adapter;
            }
            return new MainThreadCallAdapter<>((CallAdapter<Object, ?>) adapter);
        }
    }

    static final class MainThreadCallAdapter<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> delegate;

        MainThreadCallAdapter(CallAdapter<R, ?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            // observeOn is applied after the delegate's subscribeOn, so the network work stays on
            // io and only the emissions move to the main thread.
            return ((Observable<?>) delegate.adapt(call)).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
