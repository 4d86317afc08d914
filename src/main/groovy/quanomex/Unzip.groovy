/*
 * Extracts each entry of a zip archive into topFolder, keeping entry paths or flattening them to
 * bare names. Each destination is checked against topFolder by canonical path before its bytes are
 * streamed out, and any IOException stops extraction and is only printed.
 */
package quanomex

import java.util.zip.ZipEntry
import java.util.zip.ZipFile

public class Unzip
{
    public static copyInputStream(InputStream inp, OutputStream out)
        throws IOException
    {
        byte[] buffer = new byte[1024]
        int len
        // read returns -1 only at end of stream, so a zero-byte read keeps looping.
        try {
            while((len = inp.read(buffer)) >= 0) {
                out.write(buffer, 0, len)
            }
        }
        finally {
            inp.close()
            out.close()
        }
    }
    public static def Unzipper(def fn,def topFolder,def folders)
    {
        def zipFile = null
        try {
            zipFile = new ZipFile(fn)
            def entries = zipFile.entries()
            while( entries.hasMoreElements())  {
                ZipEntry entry=entries.nextElement()
                def target=new File(topFolder,entry.getName())
                // without folders, every entry is written flat into topFolder
                if(!folders)
                    target=new File(topFolder,new File(entry.getName()).getName())
                // Rejects entries such as "../x" whose resolved path leaves topFolder.
                if(!isInside(topFolder,target))
                    throw new IOException("Entry is outside of the target dir: " + entry.getName())
                // A folder entry makes its folder when paths are kept; flattened, it has no place.
                if(entry.isDirectory()) {
                    if(folders)
                        target.mkdirs()
                    continue
                }
                target.getParentFile().mkdirs()
                copyInputStream(zipFile.getInputStream(entry),
                       new BufferedOutputStream(new FileOutputStream(target)))
            }
        }
        catch(IOException ioe) {
            System.err.println("Unhandled exception:")
            ioe.printStackTrace()
            // Entries written before the failure stay on disk.
            return
        }
        finally {
            zipFile?.close()
        }
    }
    private static boolean isInside(def topFolder, File file)
        throws IOException
    {
        File parent = new File(topFolder, "x").getParentFile()
        String basePath = (parent == null ? new File(".") : parent).getCanonicalPath()
        // The trailing separator stops a sibling like "out2" from matching the prefix "out".
        if(!basePath.endsWith(File.separator))
            basePath = basePath + File.separator
        return file.getCanonicalPath().startsWith(basePath)
    }
}
