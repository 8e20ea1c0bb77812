/*
 * Returns one of four constant strings chosen by the current environment, looked up once through
 * PushUtil and then cached for the rest of the process. The twelve Environment constants fall into
 * four groups: the stage tests, production with its stat and HTTP gateways, TEST_F, and
 * PRODUCTION_F. Each group shares one string. Since every constant belongs to a group, only a null
 * environment leaves the result null.
 */
package com.pingan.papush.push.entity;

import android.content.Context;

import com.pingan.papush.push.util.PushUtil;

public class EnvironmentData {
    /**
     * Shared by all callers. Once set, it is never cleared, so a later environment change is not
     * seen.
     */
    private static String cachedData = null;

    /**
     * 按当前环境返回对应的数据，首次调用后缓存
     */
    public static synchronized String getData(Context context) {
        // A null cache triggers a new environment lookup. If the lookup returns null, no branch
        // matches, and the next call tries again.
        if (cachedData == null) {
            Environment env = PushUtil.getEnvironment(context);
            if (env == Environment.TEST_STG1
                    || env == Environment.TEST_STG2
                    || env == Environment.TEST_STG3
                    || env == Environment.TEST_STG_GATEWAY_HTTP) {
                // Stage test group: the three STG gateways plus the stage HTTP gateway share this
                // value.
                cachedData = "AAAAAAAAAAAAAAAAAAAAAAE28n0emZxisNFIKSwtgxi5abiIpsdLyyY5hx+/ZQ2vUl63H8hTcbQk\n" +
                        "owmW8BuiDc7F0+12lSOMMEjuYDFLEj3B6zFGnXtP2MOady8x4W1z1MI3s/bPb1xpFkmq3JDOeg5g\n" +
                        "GQWuHAg56AOKsKjxqiNee1UhnzIS8Tg3habyavHTdNhCC1oUsoVGZ5xOUk5hfXKqpEe7TBcgiA5U\n" +
                        "6oWj6sHOuSiRKyaw/1PF+xQ+vPgvG2CnU2gvoRXGG2k4wThCq/hc7/1lwCTBAJ9jtphKMTkWGCTO\n" +
                        "z8HI1wUM54qGEnoRWEi7JhNx9uZxUfb+CQ3mhZ2uUzrhySSuVexw86bURK8XBATM2yE4IlacUuGJ\n" +
                        "VC588fhgo8K8NxxgcVKlO0t8HdD3BbYyi8aZw0kfweuRlYqzOUVrLVUnmTnujfgumL7lgzzZfKRq\n" +
                        "wHXvF2tJ4E8urrQLRh4xkffT3Hc3Yi20RlpKgjdMsjlECsqeRbl2vYjPa23ihVQhtOmWAS/OE1pK\n" +
                        "23JMVocZ1pMecqG5R2L7Kpc=";
            } else if (env == Environment.PRODUCTION
                    || env == Environment.PRODUCTION_GATEWAY_HTTP
                    || env == Environment.PRODUCTION_GATEWAY_STAT
                    || env == Environment.PRODUCTION_GATEWAY_STAT_HTTP) {
                // The production group covers the main gateway, its HTTP variant and both stat
                // endpoints.
                cachedData = "AAAAAAAAAAAAAAAAAAAAAAE28n0emZxisNFIKSwtgxi5abiIpsdLyyY5hx+/ZQ2vEJahnV+oZ4eb\n" +
                        "8tcWx7Udys2335UYhpUiocdhYeV3yj7KQOJxx53KJiIWPR0HjMxYT+EkbAtZSAa1S/pkdR+Ztd3M\n" +
                        "BykqCE/mfItkq+VjFoxx9ZS9otHDBaFVz1TuuYza7yQGHMzEpuIhfoFIGSGbuUlOwGw+Ls9XeQQm\n" +
                        "GxsQUuLYHl2l2aK2lmtrPTyzkjtey+KzNF/iVmckLHImfkdt99GOwQGEqYVDuoWVpUoKhGHbP2X5\n" +
                        "LYHqb8GKD9nWy/siAcAv/OTSZg4b5HhqpyRlOSWZQ5WIBbG56SpeBdaQr3Bxc8qmiVwDpCnIpb6j\n" +
                        "NsZfWSU+XXNC7r7UgzdQPoxsA9n9Wjq+cl0PMQ7ELHg8JzjYjA6ZYDCjd/MSVqQgt01XlFllvpoy\n" +
                        "eMl1fFXx6BY9/WlSpjnwj6T4yZYTRwZcxarbl5oYtYxRUE1H5dHsKYyTE4gZ4lmd6t7i9DhQnDOi\n" +
                        "gEW8iPx6SLSnsrw9QKjZOgk=";
            } else if (env == Environment.TEST_F
                    || env == Environment.TEST_F_GATEWAY_HTTP){
                // The TEST_F group has only two members, the HTTPS and HTTP forms of that gateway.
                cachedData = "AAAAAAAAAAAAAAAAAAAAAAE28n0emZxisNFIKSwtgxi5abiIpsdLyyY5hx+/ZQ2vD5Y7BcuMoSSZ\n" +
                        "X7VQLXwx+nAvoUXTiwNkltJOkgzRYrNrsqORVhyD4pd0BQHR2cZI2ZSsvUs+VFz7gNIajx0C82wu\n" +
                        "WjiDJ6Yno/+2bfcbkCcDi144yxAMgHnQZXeKjNl1nenaE1vdEVKJ2wrQSHK8rx78fNi7hTppB/oK\n" +
                        "5dwng6oKK9lqkFtEKKkAB7VJlTnZP38EwmcBzocWO8s0gQSu7vHDB+tPE8x/jVwf87CbLqjl2/QR\n" +
                        "2eaEGES/p3EgpW7ZJpMakDpnU/VDhAn4vY81vDKbpndtPGcnp1gCkBTeMSnoNxSCyy/g9VS0WUa4\n" +
                        "31OZHmIcEl4OtMbUM0mMl8xwlkSwMJXmU5YP9ms+AnEJOLsRHJNbYn24xJann0Ybc+ng+kI9LTe1\n" +
                        "r3f2Z9uAJg0yNTzvtdpI822xEraKiHUqffZYVj4yEd0V9hJYFrxm5vCSH3IqCAQaDEvPZ4tuA1c9\n" +
                        "vsMzciPJLxc1h6CLWU8n3Po=";
            } else if (env == Environment.PRODUCTION_F
                    || env == Environment.PRODUCTION_F_GATEWAY_HTTP){
                // Same pairing for PRODUCTION_F and its HTTP gateway.
                cachedData = "AAAAAAAAAAAAAAAAAAAAAAE28n0emZxisNFIKSwtgxi5abiIpsdLyyY5hx+/ZQ2v3LC/O4guN3IE\n" +
                        "yOzQf4hOXbcJHF0y41ZdqiTekkwJ2H2PvKiUrN6h0EUd44Fyc2+8D5AmFP0eKLRfg7YiDAk3lYoV\n" +
                        "GXyo7dIadKy2nNR1kkr1DTI3hrNfW4tQkqAaj2ioCVw0DbXmv103jmaZfhSQL4N/mZjZpsnnA++v\n" +
                        "1yN8ACBEFC2/XDWXMB1H/+Hk9yw9U/EWKm1Ev/puQx1AVaKTvsyhJkXCA/QLF2q9WdKxP74+vy4n\n" +
                        "Tzy10hnSlWasurohaazyjEwW1+GBqKCN/3zckTaA6qjHbC2O8oSdIi6xlymIuIALtDIpeAX5XX5b\n" +
                        "tALJ9WCIhhfuw1gf4saDXyx2J1kH9hpPEDyOsxNELFD1nyTe7RXIUbuZKi+xFhOZXiwthCkWPnVt\n" +
                        "TlyEj3+nMk/DYYlKO8Woa4zf5MS84qgiWJIBXOJcBtuIJRo1nQVmx6+P05WmR7QswEUtO6mIxUuW\n" +
                        "mHMuVmI1+KEfwdBxlA/po8I=";
            }
        }

        // Returns null only when the environment matched no group.
        return cachedData;
    }
}
