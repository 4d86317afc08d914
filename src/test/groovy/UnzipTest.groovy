/*
 * Builds small zip files in a temporary folder and checks Unzip.Unzipper: with its last argument
 * true it recreates entry paths, with false it writes files by bare name, and an entry naming a
 * parent path is not written above the target.
 */
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import quanomex.Unzip

class UnzipTest {
    @TempDir
    File dir

    File zip(Map entries) {
        def zip = new File(dir, 'test.zip')
        zip.withOutputStream { out ->
            def zipOut = new ZipOutputStream(out)
            entries.each { name, text ->
                zipOut.putNextEntry(new ZipEntry(name))
                // A null text leaves the entry empty, as for the 'sub/' folder entry.
                if (text) zipOut.write(text.bytes)
            }
            // Closing writes the zip's central directory before the file is read.
            zipOut.close()
        }
        return zip
    }

    @Test
    void keepingPathsMakesTheFolders() {
        def out = new File(dir, 'out')
        Unzip.Unzipper(zip('top.txt': 'top', 'sub/': null, 'sub/a.txt': 'a'), out, true)
        assert new File(out, 'top.txt').text == 'top'
        assert new File(out, 'sub/a.txt').text == 'a'
    }

    @Test
    void flatteningLeavesOnlyTheFiles() {
        def out = new File(dir, 'out')
        Unzip.Unzipper(zip('top.txt': 'top', 'sub/': null, 'sub/a.txt': 'a'), out, false)
        assert out.list().sort() == ['a.txt', 'top.txt']
        assert new File(out, 'a.txt').text == 'a'
    }

    @Test
    void anEntryOutsideTheTargetIsNotWritten() {
        def out = new File(dir, 'out')
        out.mkdir()
        Unzip.Unzipper(zip('../evil.txt': 'evil'), out, true)
        assert !new File(dir, 'evil.txt').exists()
    }
}
