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
    public final Context $context;

    public AdvertiserIdFetcher(Context contextHolder, Continuation f_2Var) {
        super(2, f_2Var);
        this.$context = contextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertiserIdFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AdvertiserIdFetcher(this.$context, completion);
    }

    /**
     * Blocking call to the Play services advertising-ID API. A null id is stored as "", so readers
     * never see null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit obj2 = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        try {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(this.$context).getId();
            AdvertisingInfo.advertisingId = id == null ? "" : id;
            String str = "------ getGoogleAdvertiserId:" + AdvertisingInfo.advertisingId + " ------";
            System.out.println((Object) str);
        } catch (Exception e) {
            // On error the previously stored advertisingId is left unchanged.
            e.printStackTrace();
            Log.d("TAG", "getGoogleAdvertiserId: " + obj2);
        }
        return obj2;
    }
}
