/*
 * Static helpers for the data layer. They read a channel id from a JSON asset, apply XOR to
 * strings and byte arrays, turn message digests into hex, check ids, permissions and API level,
 * and run background work on two single-thread executors. The XOR, digest and permission helpers
 * catch their own exceptions and hand them to ErrorReporter. Each then returns a fallback (the
 * input, null, an empty string or false) instead of throwing. loadConfig fills SdkConfig2's static
 * fields from ConfigStore, but only while SdkConfig2.decodedSeed is still null.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.content.pm.PackageManager;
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
    /**
     * Backs execute(); built by createExecutor, so it has one worker thread and at most 1024
     * waiting tasks.
     */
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
    /**
     * A second queue with the same limits, used by executeSecondary, so its tasks never wait
     * behind tasks given to execute().
     */
    private static final ExecutorService secondaryExecutor = createExecutor();

    /**
     * Returns the "td_channel_id" string from a JSON asset, or null if the file is missing,
     * unreadable, not JSON or lacks that key, because every Throwable is swallowed.
     */
    public static String readChannelIdFromAssets(Context context, String fileName)
    {
        InputStream input = null;
        try
        {
            input = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by one read, so the whole file is
            // expected to arrive in a single call.
            byte[] bytes = new byte[input.available()];
            input.read(bytes);
            JSONObject json = new JSONObject(new String(bytes));
            return json.getString("td_channel_id");
        }
        catch (Throwable e)
        {
        }
        finally
        {
            // Runs on both the success and the failure path, so the asset stream is always
            // released.
            IoUtils.closeQuietly(input);

        }

        return null;
    }

    /**
     * Caps text at 256 chars: a 300-char string keeps chars 0 to 255. A null text throws
     * NullPointerException.
     */
    public static final String truncate(String text)
    {
        return text.length() > 256 ? text.substring(0, 256) : text;
    }

    /**
     * Blank text or blank key gives null. XOR undoes itself, so a second call with the same key
     * restores the original, e.g. key "5" turns 'A' (65) into 'D' (68) and back.
     */
    public static String xorCipher(String text, String key)
    {
        if (isBlank(text))
            return null;
        if (isBlank(key))
            return null;
        try
        {
            // a positive numeric key is XORed into every char, otherwise the key's chars are cycled
            boolean digitsOnly = TextUtils.isDigitsOnly(key);
            int numericKey = 0;
            if (digitsOnly)
                numericKey = Integer.parseInt(key);
            char[] chars = text.toCharArray();
            // The key "0" is all digits but parses to 0, so it takes the cycling branch and XORs
            // every char with '0' (48).
            if (numericKey > 0)
            {
                for (int index = 0; index < chars.length; index++)
                {
                    int c = chars[index];
                    // The char cast keeps only the low 16 bits, so key 65601 (65536 + 65) acts
                    // exactly like key 65.
                    chars[index] = ((char)(c ^ numericKey));
                }
            }
            else
            {
                char[] keyChars = key.toCharArray();
                int keyLength = keyChars.length;
                for (int index = 0; index < chars.length; index++)
                {
                    // The modulo wraps the key: with key "ab", char 2 is XORed with 'a' again.
                    int keyChar = keyChars[(index % keyLength)];
                    int c = chars[index];
                    chars[index] = ((char)(keyChar ^ c));
                }
            }
            String result = new String(chars);
            return result;
        }
        catch (Exception e)
        {
            ErrorReporter.report(e);
        }
        return text;
    }

    /**
     * Writes two lowercase hex digits per byte, padding with a leading zero, e.g. {0x0A,
     * (byte)0xFF} becomes "0aff". The & 0xFF turns a negative byte such as -1 into 255 first. A
     * null array throws NullPointerException.
     */
    public static String toHex(byte[] bytes)
    {
        StringBuilder builder = new StringBuilder();
        int length = bytes.length;
        for (int i = 0; i < length; i++)
        {
            int value = bytes[i] & 0xFF;
            if (value < 16)
                builder.append('0');
            builder.append(Integer.toHexString(value));
        }
        return builder.toString();
    }

    /**
     * Reads a static field by reflection and wraps its current value in a dynamic proxy
     * implementing the named interface. The proxy, built on a ProxyHandler that holds the
     * interceptor and that original value, is written back into the field. The field must be
     * static, and its type must accept the proxy or set() throws. Lookup and access exceptions
     * reach the caller.
     */
    public static void proxyStaticField(Class<?> ownerClass, InvocationInterceptor interceptor, String fieldName, String interfaceName)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException
    {
        Field field = ownerClass.getDeclaredField(fieldName);
        field.setAccessible(true);
        Object target = field.get(null);
        Class<?> interfaceClass = Class.forName(interfaceName);
        ProxyHandler handler = new ProxyHandler(interceptor, target);
        Object proxy = Proxy.newProxyInstance(ownerClass.getClass().getClassLoader(), new Class[] { interfaceClass }, handler);
        field.set(null, proxy);
    }

    /**
     * Queues the task for the single worker; when 1024 tasks are already waiting, DiscardPolicy
     * drops it without any exception.
     */
    public static void execute(Runnable runnable)
    {
        executor.execute(runnable);
    }

    public static boolean isSupported()
    {
        return true;
    }

    public static boolean isSdkAtLeast(int level)
    {
        return Build.VERSION.SDK_INT >= level;
    }

    /**
     * Two nulls count as equal, exactly one null as unequal, and arrays of different length are
     * unequal without comparing contents.
     */
    public static boolean arrayEquals(byte[] first, byte[] second)
    {
        if (first == second)
            return true;
        if (first == null && second == null)
            return true;
        if (first == null)
            return false;
        if (second == null)
            return false;
        int length = first.length;
        if (second.length != length)
            return false;
        for (int i = 0; i < length; i++)
        {
            if (first[i] != second[i])
                return false;
        }
        return true;
    }

    /**
     * Null or empty arrays and blank keys give null; otherwise the same array object is returned.
     */
    public static byte[] xorBytes(byte[] bytes, String key)
    {
        if (bytes == null)
            return null;
        if (bytes.length == 0)
            return null;
        if (isBlank(key))
            return null;
        try
        {
            // works in place on the given array
            boolean digitsOnly = TextUtils.isDigitsOnly(key);
            int numericKey = 0;
            if (digitsOnly)
                numericKey = Integer.parseInt(key);
            if (numericKey > 0)
            {
                for (int index = 0; index < bytes.length; index++)
                {
                    int b = bytes[index];
                    int mixed = b ^ numericKey;
                    // b is the sign-extended byte and the cast keeps the low 8 bits: -1 ^ 5 = -6,
                    // i.e. 0xFF ^ 0x05 = 0xFA, and numeric key 300 (0x12C) acts like 44 (0x2C).
                    bytes[index] = (byte)mixed;
                }
            }
            else
            {
                char[] keyChars = key.toCharArray();
                int keyLength = keyChars.length;
                for (int index = 0; index < bytes.length; index++)
                {
                    // Key chars above 255 contribute only their low 8 bits once the result is cast
                    // to byte.
                    int keyChar = keyChars[(index % keyLength)];
                    int b = bytes[index];
                    int mixed = keyChar ^ b;
                    int mixedByte = (byte)mixed;
                    bytes[index] = (byte)mixedByte;
                }
            }
            return bytes;
        }
        catch (Exception e)
        {
            ErrorReporter.report(e);
        }
        // An oversized numeric key fails in parseInt before either loop runs, so the array comes
        // back unmodified.
        return bytes;
    }

    /**
     * Does nothing once SdkConfig2.decodedSeed is set, or when ConfigStore holds no value.
     * Otherwise it decodes the stored value from Base64 as UTF-8 and fills SdkConfig2.derivedKey
     * and derivedValue from it. Failures go to ErrorReporter and are not thrown.
     */
    public static void loadConfig()
    {
        try
        {
            if (SdkConfig2.decodedSeed == null)
            {
                String storedValue = ConfigStore.readStoredValue();
                if (storedValue != null)
                {
                    String base64 = xorCipher(storedValue, "");
                    SdkConfig2.decodedSeed = new String(Base64.decode(base64, Base64.DEFAULT), "UTF-8");
                    SdkConfig2.derivedKey = xorCipher("", SdkConfig2.decodedSeed);
                    String seed = xorCipher("", SdkConfig2.decodedSeed);
                    SdkConfig2.derivedValue = CipherUtils.derive(seed, SdkConfig2.derivedKey);
                }
            }
            return;
        }
        catch (Throwable t)
        {
            ErrorReporter.report(t);
        }
    }

    public static void executeSecondary(Runnable r)
    {
        secondaryExecutor.execute(r);
    }

    /**
     * checkCallingOrSelfPermission passes if either the IPC caller or this app holds the
     * permission; any exception is reported and treated as not granted.
     */
    public static boolean hasPermission(Context context, String permission)
    {
        try
        {
            if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
                return true;
            return false;
        }
        catch (Throwable t)
        {
            ErrorReporter.report(t);
        }
        return false;
    }

    /**
     * True for null, "" and whitespace-only text: "  \t" trims to "" and counts as blank.
     */
    public static final boolean isBlank(String text)
    {
        return (text == null) || ("".equals(text.trim()));
    }

    /**
     * Returns the digest of the text's UTF-8 bytes as lowercase hex via toHex; any exception, a
     * null text included, is reported and gives null.
     */
    public static String hashString(String text)
    {
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] bytes = text.getBytes("UTF-8");
            return toHex(messageDigest.digest(bytes));
        }
        catch (Exception e)
        {
            ErrorReporter.report(e);
        }
        return null;
    }

    /**
     * With one core and one max thread, tasks run one at a time in submission order. The queue
     * holds at most 1024 waiting tasks, and DiscardPolicy silently drops any beyond that.
     */
    public static ThreadPoolExecutor createExecutor()
    {
        return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(1024), new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * Returns "" for null or empty text. Encodes with the platform default charset. Its hex output
     * is as long as the digest in bytes, because each pair of bytes becomes two hex chars.
     */
    public static String digestHex(String text)
    {
        if (TextUtils.isEmpty(text))
            return "";
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] bytes = text.getBytes();
            byte[] digest = messageDigest.digest(bytes);
            String result = "";
            if (digest == null)
                return result;
            // each pair of digest bytes is folded into one hex byte by XOR
            for (int i = 0; ; i += 2)
            {
                // Stops once fewer than two bytes remain, so an odd trailing byte is left out.
                if (i >= digest.length - 1)
                    break;
                int first = digest[i] & 0xFF;
                int second = digest[(i + 1)] & 0xFF;
                // Example: bytes 0x12 and 0x34 give 0x26, written "26"; a result of 0x05 is padded
                // to "05" below.
                String hex = Integer.toHexString(first ^ second);
                if (hex.length() == 1)
                {
                    hex = "0" + hex;
                }
                result = result + hex;
            }
            return result;
        }
        catch (Exception e)
        {
            ErrorReporter.report(e);
        }
        return "";
    }

    /**
     * Null text gives null; otherwise returns 64 lowercase hex chars for the 32-byte SHA-256 of
     * the UTF-8 bytes.
     */
    public static String sha256(String text)
    {
        if (text == null)
            return null;
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = text.getBytes("UTF-8");
            return toHex(messageDigest.digest(bytes));
        }
        catch (Exception e)
        {
            ErrorReporter.report(e);
        }
        return null;
    }

    /**
     * Rejects blank ids and ids under 16 chars (counted before hyphens are removed).
     * "1111-1111-1111-1111" is rejected while "0000000000000001" passes. Sixteen hyphens leave an
     * empty string, the loop never runs, and the id is rejected.
     */
    public static boolean isValidId(String id)
    {
        if (isBlank(id))
            return false;
        if (id.length() < 16)
            return false;
        String compact = id.replaceAll("-", "");
        // an id made of one repeated character is rejected
        for (int i = compact.length() - 1; i > 0; i--)
        {
            if (compact.charAt(i) != compact.charAt(i - 1))
                return true;
        }
        return false;
    }
}
