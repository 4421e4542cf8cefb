/*
 * Static helpers: a language tag from the locale, hex MD5 and SHA-256 digests of strings, current
 * or given dates formatted in UTC, a portrait check, and zip extraction. unzip reads the entries
 * in turn, skips any entry whose resolved path falls outside the target directory according to
 * isWithinDirectory, creates directories as needed, and copies file contents through unzipEntry
 * using a 2048-byte buffer.
 */
package com.minolor.gemstorepromotion.sdkcore.common;

import android.content.Context;
import android.content.res.Configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.sf.jazzlib.ZipEntry;
import net.sf.jazzlib.ZipInputStream;

import org.apache.commons.io.FileUtils;

public class GSPUtil {
    private static final int BUFFER_SIZE = 2048;


    /**
     * Returns "id" for Indonesian (reported as "id" or the legacy "in") and "eng" for every other
     * language; the rule matches ErrorMessages but yields string tags.
     */
    public static String getLanguage(Context cxt) {
        Locale currentLocale = cxt.getResources().getConfiguration().locale;
        String representCode = "eng";

        if(currentLocale.getLanguage().toLowerCase().equals("id") ||
            currentLocale.getLanguage().toLowerCase().equals("in"))
            representCode = "id";

        return representCode;
    }

    /**
     * original string value -> MD5 (encoding)
     */
    public static String getMD5(String value) {
        String strMD5 = null;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that charset.
            messageDigest.update(value.getBytes());
            byte[] byteData = messageDigest.digest();
            StringBuffer sb = new StringBuffer();
            // Adding 0x100 forces three hex digits and substring(1) keeps the last two, which
            // zero-pads each byte; for example 0x0a becomes "10a" and then "0a". The result has 32
            // characters here and 64 for SHA-256.
            for(int i=0;i < byteData.length;i++)
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            strMD5 = sb.toString();
        } catch(NoSuchAlgorithmException e) {
            // When the algorithm is unavailable the method returns null, so callers must handle a
            // null result.
            strMD5 = null;
            e.printStackTrace();
        }

        return strMD5;
    }

    /**
     * return nowdate string as UTC FORMATE.
     */
    public static String getNowDate() {
        // Date only, computed in UTC, so near local midnight it can differ from the device's
        // calendar date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        TimeZone utc = TimeZone.getTimeZone("UTC");
        format.setTimeZone(utc);

        Date nowDate = new Date();
        return format.format(nowDate);
    }

    /**
     * original string value -> SHA-256 (encoding)
     */
    public static String getSHA256(String value) {
        String strMD5 = null;

        try {
            // Encodes the digest the same way as getMD5, giving 64 lowercase hex characters, or
            // null if SHA-256 is unavailable.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(value.getBytes());
            byte[] byteData = messageDigest.digest();
            StringBuffer sb = new StringBuffer();
            for(int i=0;i < byteData.length;i++)
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            strMD5 = sb.toString();
        } catch(NoSuchAlgorithmException e) {
            strMD5 = null;
            e.printStackTrace();
        }

        return strMD5;
    }

    /**
     * return nowdate string as UTC FORMATE.
     */
    public static String getUTCFormateDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        TimeZone utc = TimeZone.getTimeZone("UTC");
        format.setTimeZone(utc);

        Date nowDate = new Date();
        return format.format(nowDate);
    }

    public static String getUTCFormateDate(Date inputDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        TimeZone utc = TimeZone.getTimeZone("UTC");
        format.setTimeZone(utc);

        return format.format(inputDate);
    }

    /**
     * return UTC TIME.
     */
    public static String getUTCTime() {
        // Compact 14-digit UTC timestamp with no separators, ordered year, month, day, hour,
        // minute and second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        TimeZone utc = TimeZone.getTimeZone("UTC");
        sdf.setTimeZone(utc);

        Date nowDate = new Date();
        return sdf.format(nowDate);
    }


    public static String getUTCTime(String dateStr) {
        // The pattern has no time zone set, so the date is parsed as local midnight and then
        // rendered in UTC; in a UTC+7 zone the result reads 17:00:00 on the previous day.
        SimpleDateFormat nowDate = new SimpleDateFormat("yyyyMMdd");

        // Stays empty when dateStr does not match yyyyMMdd.
        String retDate = "";
        try {
            retDate = getUTCFormateDate(nowDate.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retDate;
    }


    /**
     * check a portrait screent direction.
     */
    public static boolean isScreenPortrait(Context context) {
        // Defaults to true, and only ORIENTATION_LANDSCAPE gives false, so undefined orientations
        // and any exception while reading the configuration count as portrait.
        boolean bret = true;

        try {
            final Configuration configuration = context.getResources().getConfiguration();
            final int orientation = configuration.orientation;

            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                bret = false;
        } catch (Exception e) {
        }

        return bret;
    }


    /**
     * Extracts all files from 'zipFile' into 'targetDir'.
     * @param zipFile filename of zip file to extract
     */
    public static void unzip(File zipFile, File targetDir, boolean isFileToLowerCase) {
        FileInputStream fis = null;
        ZipInputStream zis = null;
        try {
            fis = new FileInputStream(zipFile);
            zis = new ZipInputStream(fis);
            ZipEntry ze = null;
            String fileName = null;

            while ((ze = zis.getNextEntry()) != null) {
                fileName = ze.getName();
                // Lowercasing happens before the path check and file creation, so the names on
                // disk are lowercased as well.
                fileName = isFileToLowerCase ? fileName.toLowerCase() : fileName;

                File file = new File(targetDir, fileName);
                // isWithinDirectory compares canonical paths, so an entry such as "../x" that
                // resolves outside targetDir is skipped silently.
                if(!isWithinDirectory(targetDir, file)) {
                    continue;
                }
                if(ze.isDirectory()) {
                    FileUtils.forceMkdir(new File(file.getAbsolutePath()));
                } else {
                    // Creates any missing parent directories first, because archives may list a
                    // file before its folder or omit the folder entry entirely.
                    FileUtils.forceMkdir(new File(file.getParent()));
                    unzipEntry(zis, file);
                }
            }
        } catch(Exception e) {
            // Any exception ends extraction of the remaining entries without reporting to the
            // caller; files already written stay on disk.
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing zis still lets fis be
            // closed.
            try {
                if (zis != null) {
                    zis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    private static boolean isWithinDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // Adding the separator keeps a sibling that shares a prefix from matching; for example
        // "/data/outside/x" does not start with "/data/out/".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }


    /**
     * unzip
     */
    protected static File unzipEntry(ZipInputStream zipInputStream, File outputFile) throws IOException {
        FileOutputStream outputStream = null;

        try {
            // Copies from the current entry until read returns -1, which marks the end of this
            // entry rather than the whole archive; the caller then moves on with getNextEntry. An
            // existing file at outputFile is overwritten.
            outputStream = new FileOutputStream(outputFile);

            byte[] buf = new byte[BUFFER_SIZE];
            int len;
            while((len = zipInputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
        } finally {
            if (outputStream != null) {
                // Only the output stream is closed here; the zip stream remains open for the
                // caller's next entry.
                outputStream.close();
            }
        }

        return outputFile;
    }
}
