/*
 * Exercises the modal MessageBox dialogs: a helper thread waits for the dialog's button, clicks it
 * on the Swing thread, and so lets the blocking call return the choice.
 */
import java.awt.Container
import java.awt.Window
import javax.swing.JButton
import javax.swing.SwingUtilities
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Timeout
import quanomex.MessageBox

/**
 * Fails a test whose dialog never closes instead of hanging.
 */
@Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class MessageBoxTest {
    static List components(Container c) {
        // Flattens the container and all its descendants, depth first, into one list.
        [c] + c.components.collectMany { components(it) }
    }

    // Clicks the shown dialog's button from another thread while the modal dialog blocks this one.
    static void click(String text) {
        Thread.start {
            def button = null
            while (!button) {
                sleep 50
                button = Window.windows.findAll { it.showing }.collectMany { components(it) }
                        .find { it instanceof JButton && it.text == text }
            }
            // Swing components are touched only on the event dispatch thread.
            SwingUtilities.invokeLater { button.doClick() }
        }
    }

    @Test
    void showReturnsOnceOkIsClicked() {
        click('OK')
        MessageBox.Show('Title', 'Message')
    }

    @Test
    void areYouSureReturnsTheChoice() {
        click('OK')
        assert MessageBox.AreYouSure('Title', 'Sure?') == true
        click('Cancel')
        assert MessageBox.AreYouSure('Title', 'Sure?') == false
    }
}
