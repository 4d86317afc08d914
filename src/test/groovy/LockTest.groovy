/*
 * Checks that a Lock renders as its name after a prefix.
 */
import org.junit.jupiter.api.Test

class LockTest {
    @Test
    void printsWithItsPrefix() {
        assert "${new Lock('door')}" == 'Lock: door'
    }
}
