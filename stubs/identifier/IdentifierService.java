// Stand-in for the phone maker's device-identifier service (the OAID/VAID/AAID provider that
// sql.SqlHandler asks on ApdidClient's "SqlWorkThread"). Types 0, 1 and 2 get an id that stays the
// same for the process (VAID and AAID per appid); any other type (4 = status) gets null.
package identifier;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class IdentifierService {

    private static final Map<String, String> IDS = new ConcurrentHashMap<>();

    private IdentifierService() {
    }

    public static String query(Context context, int type, String appid) {
        if (type < 0 || type > 2) {
            return null;
        }
        String owner = appid != null ? appid : (context != null ? context.getPackageName() : "");
        String key = type == 0 ? "0" : type + ":" + owner;
        return IDS.computeIfAbsent(key, k -> UUID.randomUUID().toString());
    }
}
