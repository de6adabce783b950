/*
 * Fetches the device's advertising ID inside a Kotlin coroutine and stores it in the static
 * AdvertisingInfo.advertisingId. invoke calls create to build a fresh instance that carries the
 * same context, then runs invokeSuspend on it. The ID lookup happens there as a single step with
 * no suspension points, so the lambda returns Unit without suspending.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import advertising.AdvertisingInfo;
import android.content.Context;

public final class AdvertiserIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdvertiserIdFetcher(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdvertiserIdFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdvertiserIdFetcher(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // Rethrows the failure if the coroutine was resumed with one, before any lookup starts.
        ResultKt.throwOnFailure(result);
        try {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
            // A null ID is stored as an empty string. If the lookup throws, the previously stored
            // value stays unchanged.
            AdvertisingInfo.advertisingId = id == null ? "" : id;
            String message = "------ getGoogleAdvertiserId:" + AdvertisingInfo.advertisingId + " ------";
            System.out.println((Object) message);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "getGoogleAdvertiserId: " + unit);
        }
        return unit;
    }
}
