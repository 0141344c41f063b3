package oracle.dbtools.raptor.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs files into a zip file.
 */
public class ZipFileWriter
{
  /**
   * @param zipFileName the zip file to write
   * @param files the files to pack
   * @param entries the name of each file inside the zip, in the same order
   * @param deleteFiles whether to delete the files once packed
   */
  public void createZipFile(String zipFileName, List<String> files, List<String> entries, boolean deleteFiles) throws IOException
  {
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFileName)))
    {
      byte[] buf = new byte[8192];
      for (int i = 0; files != null && i < files.size(); i++)
      {
        zip.putNextEntry(new ZipEntry(entries.get(i)));
        try (InputStream in = new FileInputStream(files.get(i)))
        {
          for (int n; (n = in.read(buf)) > 0;)
            zip.write(buf, 0, n);
        }
        zip.closeEntry();
      }
    }
    if (deleteFiles && files != null)
    {
      for (String f : files)
        new File(f).delete();
    }
  }
}
