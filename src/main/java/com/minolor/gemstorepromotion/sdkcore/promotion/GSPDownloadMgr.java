/*
 * Downloads a file over HTTP into a folder and can extract it as a zip archive, but only after
 * checking that no entry would resolve outside the extraction folder. The static downloadData
 * takes its inputs per call and reports success as a boolean. startDownload uses the URL, folder
 * and name stored by the constructor, extracts into a temp subfolder and reports nothing. Both
 * stream the response body in 1 KB chunks to folder/name, overwriting any file already there, and
 * both swallow every exception.
 */
package com.minolor.gemstorepromotion.sdkcore.promotion;

import android.content.Context;

import com.minolor.gemstorepromotion.sdkcore.common.GSPLog;
import com.minolor.gemstorepromotion.sdkcore.common.GSPUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GSPDownloadMgr {
    String downloadURL, downloadFoloder, downloadName;

    public GSPDownloadMgr(String downloadURL, String downloadFoloder, String downloadName) {
        this.downloadURL = downloadURL;
        this.downloadFoloder = downloadFoloder;
        this.downloadName = downloadName;
    }

    /**
     * Resolves each entry name against the canonical target directory and compares canonical
     * paths, so names with .. that climb out are caught. For example, base /data/x with entry ../y
     * resolves to /data/y, which lacks the /data/x/ prefix, so the method returns false. The
     * trailing separator in basePath stops a sibling such as /data/xy from passing as inside
     * /data/x.
     */
    private static boolean entriesStayInside(File zipFile, File targetDir) throws IOException {
        File base = targetDir.getCanonicalFile();
        String basePath = base.getPath() + File.separator;
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String path = new File(base, entries.nextElement().getName()).getCanonicalPath();
                if (!path.startsWith(basePath)) {
                    return false;
                }
            }
        } finally {
            // Closing in finally releases the archive even when the loop returns false early.
            zip.close();
        }
        return true;
    }

    /**
     * Returns true only when the server answers 200 and the body is written. If unzipAfterDownload
     * is set, the archive must also pass the entry check and unzip must return without throwing. A
     * non-200 code or any exception leaves the result false.
     */
    public static boolean downloadData(Context context, String downloadURL, String downloadFoloder, String downloadName, boolean unzipAfterDownload) {
        boolean resultOfDown = false;
        GSPLog.d("","downloadFoler:"+downloadFoloder);
        GSPLog.d("","downloadFileName:"+downloadName);
        try {
            URL url = new URL(downloadURL);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setUseCaches(false);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                File targetFile = new File(downloadFoloder + "/" + downloadName);
                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    InputStream is = conn.getInputStream();
                    try {
                        byte[] buffer = new byte[1024];
                        int length = 0;
                        while ((length = is.read(buffer)) > 0) {
                            fos.write(buffer, 0, length);
                        }
                    } finally {
                        is.close();
                    }
                } finally {
                    fos.close();
                }

                // Starts true so that a plain download with no extraction counts as success.
                boolean extracted = true;
                if (unzipAfterDownload) {
                    File zipFile = new File(downloadFoloder + "/" + downloadName);
                    File unzipDir = new File(downloadFoloder);
                    if (entriesStayInside(zipFile, unzipDir)) {
                        GSPUtil.unzip(zipFile, unzipDir, false);
                    } else {
                        // A rejected archive stays on disk unextracted and the call reports
                        // failure.
                        extracted = false;
                    }
                }

                resultOfDown = extracted;
            }
            conn.disconnect();
        } catch (Exception e) {
        }


        return resultOfDown;
    }

    /**
     * Stops silently on a non-200 response or any exception. The downloaded archive is kept at
     * folder/name and extracted into folder/temp, which is created first if absent.
     */
    public void startDownload() {

        String url = "";
        try {
            url = downloadURL;
            URL realUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
            try {
                conn.setUseCaches(false);
                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    File targetFileFace = new File(downloadFoloder + "/" + downloadName);

                    FileOutputStream fosFace = new FileOutputStream(targetFileFace);
                    try {
                        InputStream isFace = conn.getInputStream();
                        try {
                            byte[] buffer = new byte[1024];
                            int length = 0;
                            while ((length = isFace.read(buffer)) > 0) {
                                fosFace.write(buffer, 0, length);
                            }
                        } finally {
                            isFace.close();
                        }
                    } finally {
                        fosFace.close();
                    }
                } else {
                    return;
                }
            } finally {
                // Runs on every path out of the try, including the early return, and before
                // extraction starts.
                conn.disconnect();
            }

            File temp = new File(downloadFoloder + "/temp");
            if (!temp.exists()) {
                temp.mkdirs();
            }

            File zipFile = new File(downloadFoloder + "/" + downloadName);
            // An archive with an escaping entry is left unextracted, and the caller gets no signal
            // of it.
            if (entriesStayInside(zipFile, temp)) {
                GSPUtil.unzip(zipFile, temp, false);
            }
        } catch (Exception e) {
        }
    }
}
