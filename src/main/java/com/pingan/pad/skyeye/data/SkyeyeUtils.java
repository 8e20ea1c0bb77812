package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SkyeyeUtils
{
    public static String channelId = "";
    public static boolean enabled = true;
    public static boolean debugFlag = false;
    public static boolean verboseFlag = false;
    private static String cachedKey = "";
    private static String cachedSeed = "";
    private static String cachedToken = "";
    private static final ExecutorService executor = createExecutor();
    private static final byte[] base64Alphabet = new byte[] { 65, 66, 67, 68, 69, 70, 71, 72,

            73, 74, 75, 76, 77, 78, 79, 80,

            81, 82, 83, 84, 85, 86, 87, 88,

            89, 90, 97, 98, 99, 100, 101, 102,

            103, 104, 105, 106, 107, 108, 109, 110,

            111, 112, 113, 114, 115, 116, 117, 118,

            119, 120, 121, 122, 48, 49, 50, 51,

            52, 53, 54, 55, 56, 57, 43, 47 };
    private static byte[] keyBytes = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 };
    private static final ExecutorService secondaryExecutor = createExecutor();

    public static String readChannelIdFromAssets(Context context, String paramString)
    {
        InputStream localInputStream = null;
        try
        {
            localInputStream = context.getAssets().open(paramString);
            byte[] arrayOfByte1 = new byte[localInputStream.available()];
            localInputStream.read(arrayOfByte1);
            String str = new String(arrayOfByte1);
            JSONObject localJSONObject = new JSONObject(str);
            return localJSONObject.getString("td_channel_id");
        }
        catch (Throwable localThrowable3)
        {
        }
        finally
        {
            IoUtils.closeQuietly(localInputStream);

        }

        return null;
    }

    public static final String truncate(String paramString)
    {
        return paramString.length() > 256 ? paramString.substring(0, 256) : paramString;
    }

    public static String xorCipher(String paramString1, String paramString2)
    {
        if (isBlank(paramString1))
            return null;
        if (isBlank(paramString2))
            return null;
        try
        {
            // a positive numeric key is XORed into every char, otherwise the key's chars are cycled
            boolean bool = TextUtils.isDigitsOnly(paramString2);
            int i = 0;
            if (bool)
                i = Integer.parseInt(paramString2);
            char[] arrayOfChar1 = paramString1.toCharArray();
            if (i > 0)
            {
                for (int k = 0; k < arrayOfChar1.length; k++)
                {
                    int m = arrayOfChar1[k];
                    arrayOfChar1[k] = ((char)(m ^ i));
                }
            }
            else
            {
                char[] arrayOfChar2 = paramString2.toCharArray();
                int i2 = arrayOfChar2.length;
                for (int j = 0; j < arrayOfChar1.length; j++)
                {
                    int n = arrayOfChar2[(j % i2)];
                    int i1 = arrayOfChar1[j];
                    arrayOfChar1[j] = ((char)(n ^ i1));
                }
            }
            String str = new String(arrayOfChar1);
            return str;
        }
        catch (Exception localException)
        {
            ErrorReporter.report(localException);
        }
        return paramString1;
    }

    public static String toHex(byte[] paramArrayOfByte)
    {
        StringBuilder localStringBuilder = new StringBuilder();
        int i = paramArrayOfByte.length;
        for (int j = 0; j < i; j++)
        {
            int k = paramArrayOfByte[j];
            int m = k & 0xFF;
            if (m < 16)
                localStringBuilder.append('0');
            localStringBuilder.append(Integer.toHexString(m));
        }
        return localStringBuilder.toString();
    }

    public static void proxyStaticField(Class<?> paramClass, InvocationInterceptor paramInvocationInterceptor, String paramString1, String paramString2)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException
    {
        Field field = paramClass.getDeclaredField(paramString1);
        field.setAccessible(true);
        Object target = field.get(null);
        Class<?> paramClass1 = Class.forName(paramString2);
        ProxyHandler handler = new ProxyHandler(paramInvocationInterceptor, target);
        Object proxy = Proxy.newProxyInstance(paramClass.getClass().getClassLoader(), new Class[] { paramClass1 }, handler);
        field.set(null, proxy);
    }

    public static void execute(Runnable localRunnable)
    {
        executor.execute(localRunnable);
    }

    public static boolean isSupported()
    {
        return true;
    }

    public static boolean isSdkAtLeast(int paramInt)
    {
        return Build.VERSION.SDK_INT >= paramInt;
    }

    public static boolean arrayEquals(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
    {
        if (paramArrayOfByte1 == paramArrayOfByte2)
            return true;
        if (paramArrayOfByte1 == null && paramArrayOfByte2 == null)
            return true;
        if (paramArrayOfByte1 == null)
            return false;
        if (paramArrayOfByte2 == null)
            return false;
        int i = paramArrayOfByte1.length;
        int j = paramArrayOfByte2.length;
        if (j != i)
            return false;
        for (int k = 0; k < i; k++)
        {
            int m = paramArrayOfByte1[k];
            int n = paramArrayOfByte2[k];
            if (m != n)
                return false;
        }
        return true;
    }

    public static byte[] xorBytes(byte[] paramArrayOfByte, String paramString)
    {
        if (paramArrayOfByte == null)
            return null;
        if (paramArrayOfByte.length == 0)
            return null;
        if (isBlank(paramString))
            return null;
        try
        {
            // works in place on the given array
            boolean bool = TextUtils.isDigitsOnly(paramString);
            int i = 0;
            if (bool)
                i = Integer.parseInt(paramString);
            if (i > 0)
            {
                for (int k = 0; k < paramArrayOfByte.length; k++)
                {
                    int m = paramArrayOfByte[k];
                    int n = m ^ i;
                    paramArrayOfByte[k] = (byte)n;
                }
            }
            else
            {
                char[] arrayOfChar = paramString.toCharArray();
                int i1 = arrayOfChar.length;
                for (int j = 0; j < paramArrayOfByte.length; j++)
                {
                    int n = arrayOfChar[(j % i1)];
                    int i2 = paramArrayOfByte[j];
                    int i3 = n ^ i2;
                    int i4 = (byte)i3;
                    paramArrayOfByte[j] = (byte)i4;
                }
            }
            return paramArrayOfByte;
        }
        catch (Exception localException)
        {
            ErrorReporter.report(localException);
        }
        return paramArrayOfByte;
    }

    public static void loadConfig()
    {
        try
        {
            boolean bool = SdkConfig2.decodedSeed == null;
            if (bool)
            {
                String str1 = ConfigStore.readStoredValue();
                if (str1 != null)
                {
                    String str2 = xorCipher(str1, "");
                    String str3 = new String(Base64.decode(str2, 0), "UTF-8");
                    SdkConfig2.decodedSeed = str3;
                    String str4 = xorCipher("", SdkConfig2.decodedSeed);
                    SdkConfig2.derivedKey = str4;
                    String str5 = xorCipher("", SdkConfig2.decodedSeed);
                    String str6 = SdkConfig2.derivedKey;
                    String str7 = CipherUtils.derive(str5, str6);
                    SdkConfig2.derivedValue = str7;
                }
            }
            return;
        }
        catch (Throwable localThrowable)
        {
            ErrorReporter.report(localThrowable);
        }
    }

    public static void executeSecondary(Runnable r)
    {
        secondaryExecutor.execute(r);
    }

    public static boolean hasPermission(Context paramContext, String paramString)
    {
        try
        {
            int i = paramContext.checkCallingOrSelfPermission(paramString);
            if (i == 0)
                return true;
            return false;
        }
        catch (Throwable localThrowable)
        {
            ErrorReporter.report(localThrowable);
        }
        return false;
    }

    public static final boolean isBlank(String paramString)
    {
        return (paramString == null) || ("".equals(paramString.trim()));
    }

    public static String hashString(String paramString)
    {
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] arrayOfByte = paramString.getBytes("UTF-8");
            return toHex(messageDigest.digest(arrayOfByte));
        }
        catch (Exception localException)
        {
            ErrorReporter.report(localException);
        }
        return null;
    }

    public static ThreadPoolExecutor createExecutor()
    {
        return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(1024), new ThreadPoolExecutor.DiscardPolicy());
    }

    public static String digestHex(String paramString)
    {
        if (TextUtils.isEmpty(paramString))
            return "";
        try
        {
            MessageDigest localMessageDigest = MessageDigest.getInstance("");
            byte[] arrayOfByte1 = paramString.getBytes();
            byte[] arrayOfByte2 = localMessageDigest.digest(arrayOfByte1);
            byte[] arrayOfByte3 = arrayOfByte2;
            String str1 = "";
            if (arrayOfByte3 == null)
                return str1;
            // each pair of digest bytes is folded into one hex byte by XOR
            for (int i = 0; ; i += 2)
            {
                int j = arrayOfByte3.length;
                if (i >= j - 1)
                    break;
                int k = arrayOfByte3[i];
                int m = k & 0xFF;
                int n = arrayOfByte3[(i + 1)];
                int i1 = n & 0xFF;
                int i2 = m ^ i1;
                String str2 = Integer.toHexString(i2);
                int i3 = str2.length();
                if (i3 == 1)
                {
                    str2 = "0" + str2;
                }
                str1 = str1 + str2;
            }
            return str1;
        }
        catch (Exception localException)
        {
            ErrorReporter.report(localException);
        }
        return "";
    }

    public static String sha256(String paramString)
    {
        if (paramString == null)
            return null;
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] arrayOfByte = paramString.getBytes("UTF-8");
            return toHex(messageDigest.digest(arrayOfByte));
        }
        catch (Exception localException)
        {
            ErrorReporter.report(localException);
        }
        return null;
    }

    public static boolean isValidId(String paramString)
    {
        boolean bool2 = isBlank(paramString);
        if (bool2)
            return false;
        int i = paramString.length();
        if (i < 16)
            return false;
        String str1 = "-";
        String str2 = "";
        String str3 = paramString.replaceAll(str1, str2);
        // an id made of one repeated character is rejected
        for (int j = str3.length() - 1; j > 0; j--)
        {
            int k = str3.charAt(j);
            int n = str3.charAt(j - 1);
            if (k != n)
                return true;
        }
        return false;
    }
}
