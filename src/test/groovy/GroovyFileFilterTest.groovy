/*
 * Checks that a GroovyFileFilter on a JFileChooser accepts files by its closure and shows its
 * description in the filter combo box.
 */
import javax.swing.JComboBox
import javax.swing.JFileChooser
import javax.swing.JList
import org.junit.jupiter.api.Test

class GroovyFileFilterTest {
    @Test
    void theChooserAcceptsByTheClosure() {
        def chooser = new JFileChooser(fileFilter: new GroovyFileFilter('*.txt', { it.name.endsWith('.txt') }))
        assert chooser.accept(new File('a.txt'))
        assert !chooser.accept(new File('a.zip'))
        // A null result from the closure rejects.
        assert !new GroovyFileFilter('none', { null }).accept(new File('a.txt'))
    }

    @Test
    void theChooserShowsTheDescription() {
        def filter = new GroovyFileFilter('*.txt', { true })
        def chooser = new JFileChooser(fileFilter: filter)
        // Walks the chooser's components to find the combo selecting this filter.
        def combo = MessageBoxTest.components(chooser).find { it instanceof JComboBox && it.selectedItem == filter }
        assert combo.renderer.getListCellRendererComponent(new JList(), filter, 0, false, false).text == '*.txt'
    }
}
