/*
 * Static helpers for files and text: URL matching with a precompiled pattern, directory and file
 * creation, the app's database path under the files directory, date formatting with a fallback
 * pattern, existence checks and JSON output through Gson. saveJsonFile writes a pretty-printed,
 * non-HTML-escaped document to disk. toJson returns a compact string and reuses one lazily created
 * Gson.
 */
package com.callevex.common.db;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class FileUtil {

  private final static String TAG = "FileUtil";
  public final static String DIR_FOOD = "skit_play";
  public final static String DIR_DATABASE = "databases";
  public static final String DATE_FORMAT = "yyyyMM";
  private static Gson gson;
  private static final Pattern pattern = Pattern.compile("^((https|http|ftp|rtsp|mms)?:\\/\\/)[^\\s]+");

  /**
   * 判断是否为URL
   */
  public static boolean checkIsUrl(String url) {
    return pattern.matcher(url).matches();
  }

  public static File createFile(String folderPath, String fileName) {
    File destDir = new File(folderPath);
    if (!destDir.exists()) {
      // Missing parent directories are created; the returned File names the target but does not
      // create it.
      destDir.mkdirs();
    }
    return new File(folderPath + File.separator + fileName);
  }


  public static String getBaseDatabasePath(Context context) {
    // Yields the files directory followed by skit_play and databases, joined with the platform
    // separator.
    return context.getFilesDir().getAbsolutePath() + File.separator + FileUtil.DIR_FOOD + File.separator
            + FileUtil.DIR_DATABASE;
  }

  public static String getFormatDate(Date date, String format) {
    String dateformat = "";
    try {
      // An invalid pattern throws IllegalArgumentException, caught below, and the date is
      // formatted as yyyyMM instead. A result of exactly "24" is returned as "0".
      DateFormat dateFormat = new SimpleDateFormat(format);
      dateformat = dateFormat.format(date);

      if (dateformat.equals("24")) {
        dateformat = "0";
      }
    } catch (Exception e) {
      DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
      dateformat = dateFormat.format(date);
    }

    return dateformat;
  }

  public static boolean isFileExist(String name) {

    // Null, empty or blank names count as absent.
    if (name == null || name.trim().equals("")) {
      return false;
    }
    File file = new File(name);
    return file.exists();

  }

  public static boolean isFileExist(String folderPaht, String fileName) {

    if (folderPaht == null || fileName == null || fileName.trim().equals("") || folderPaht.trim().equals("")) {
      return false;
    }
    File dir = new File(folderPaht);
    // listFiles returns null when the folder is missing or not a directory, which counts as not
    // found. Subdirectories are skipped in the loop.
    File[] files = dir.listFiles();
    if (files == null) {
      return false;
    }
    for (int i = 0; i < files.length; i++) {
      File file = files[i];
      if (!file.isDirectory()) {
        String fileFullName = file.getName();
        // The requested name is trimmed and compared without regard to case.
        if (fileName.trim().equalsIgnoreCase(fileFullName)) {
          return true;
        }
      }

    }
    return false;
  }

  /**
   * 保存JSON文件
   *
   * @param map      要保存的对象
   * @param filePath 文件路径
   */
  public static String saveJsonFile(Object map, String filePath) {
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    String json = gson.toJson(map);
    File file = new File(filePath);
    // An existing file is deleted first so the new content replaces it entirely.
    if (file.exists()) {
      file.delete();
    }
    // Writing, as UTF-8, happens only when no regular file is at the path after the delete. An
    // IOException is printed, not thrown, and the path is returned either way.
    if (!file.isFile()) {
      try {
        file.createNewFile();
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(json.getBytes("UTF-8"));
        fos.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return filePath;
  }



  public static String toJson(Object data) {
    // Created on the first call and reused afterwards.
    if (gson == null) {
      gson = new Gson();
    }
    String content;
    // List items are serialized one by one and joined with commas in brackets, as one JSON array.
    if (data != null && data instanceof List) {
      List list = (List) data;
      StringBuilder builder = new StringBuilder("[");
      int size = list.size();
      for (int i = 0; i < size; i++) {
        if (i > 0) {
          builder.append(",");
        }
        builder.append(gson.toJson(list.get(i)));
      }
      content = builder.append("]").toString();
    } else {
      // Non-list data, including null, goes straight through Gson, which writes null as "null".
      content = gson.toJson(data);
    }
    return content;
  }

}
