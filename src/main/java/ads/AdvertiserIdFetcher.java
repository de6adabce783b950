package ads;

import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import advertising.AdvertisingInfo;
import core.ContextHolder;
import dd.v_2;
import ic.x_2;
import mc.f_2;
import oc.g_2;
import uc.p_2;

public final class AdvertiserIdFetcher extends g_2 implements p_2 {
    public final ContextHolder $context;

    public AdvertiserIdFetcher(ContextHolder contextHolder, f_2 f_2Var) {
        super(2, f_2Var);
        this.$context = contextHolder;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((AdvertiserIdFetcher) h((v_2) obj, (f_2) obj2)).j(x_2.a);
    }

    @Override
    public final f_2 h(Object obj, f_2 completion) {
        return new AdvertiserIdFetcher(this.$context, completion);
    }

    /**
     * Blocking call to the Play services advertising-ID API. A null id is stored as "", so readers
     * never see null.
     */
    @Override
    public final Object j(Object obj) {
        x_2 obj2 = x_2.a;
        o5.a_2.h(obj);
        try {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(this.$context.context).getId();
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
