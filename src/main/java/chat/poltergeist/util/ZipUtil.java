/*
 * Extracts a zip stream into a directory, creating directories as needed and overwriting existing
 * files. An entry whose canonical path lies outside the target directory stops extraction. Any
 * failure, including that refusal, reaches the caller wrapped in an IOException. Files written
 * before the failure stay. Closing the ZipInputStream in finally also closes the given stream.
 */
package chat.poltergeist.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    public static void unzip(InputStream in, File targetDir) throws IOException {
        ZipInputStream zipIn = null;
        try {
            zipIn = new ZipInputStream(new BufferedInputStream(in));
            ZipEntry ze;
            int count;
            byte[] buffer = new byte[8192];
            // The trailing separator keeps a sibling such as /data/out2 from passing the prefix
            // check for /data/out.
            String targetPath = targetDir.getCanonicalPath() + File.separator;
            while ((ze = zipIn.getNextEntry()) != null) {
                File file = new File(targetDir, ze.getName());
                // refuse entries that would be written outside the target directory
                if (!(file.getCanonicalPath() + File.separator).startsWith(targetPath))
                    throw new SecurityException("Zip entry outside target directory: " + ze.getName());
                // Creates the directory itself for a directory entry, and the parent directory for
                // a file entry.
                File dir = ze.isDirectory() ? file : file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                if (ze.isDirectory())
                    continue;
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    // read returns -1 at the end of the current entry, not of the archive, so this
                    // loop copies exactly one entry.
                    while ((count = zipIn.read(buffer)) != -1)
                        fout.write(buffer, 0, count);
                } finally {
                    fout.close();
                }
            }
        } catch(Exception ex) {
            // The caller learns of a corrupt archive, a write error or a refused entry.
            throw new IOException("Failed to unzip into " + targetDir, ex);
        } finally {
            try {
                zipIn.close();
            } catch (Exception e) {}
        }
    }

}
