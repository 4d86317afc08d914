/*
 * Serves a Swing file chooser, which calls accept once per file and shows getDescription's label.
 */
import javax.swing.filechooser.FileFilter

/*
 * A file chooser filter that takes its description and a closure deciding
 * which files are accepted.
 */
public class GroovyFileFilter extends FileFilter {
    def description
    def filter
    
    public GroovyFileFilter(description, filter) {
        this.description = description
        this.filter = filter
    }
    
    public boolean accept(File f) {
        // Groovy truth coerces the closure's return value to boolean, so a null result rejects the
        // file.
        return filter(f)
    }

    public String getDescription() {
        return description
    }

}
