/*
 * Drives Cmds through a Recorder subclass: the first word of a line picks the method, the rest
 * become arguments, and failures reach main's err.
 */
import org.junit.jupiter.api.Test

class CmdsTest {
    static class Recorder extends Cmds {
        def calls = []

        Recorder(main) { super(main) }

        def move(from, to) { calls << [from, to] }
    }

    def errors = []
    /**
     * Main is a map whose err closure collects each reported failure.
     */
    def cmds = new Recorder([err: { msg, e -> errors << [msg, e] }])

    @Test
    void theFirstWordNamesTheMethod() {
        cmds.invoke('move a b')
        assert cmds.calls == [['a', 'b']]
    }

    @Test
    void anUnknownCommandIsReportedToMain() {
        cmds.invoke('fly a')
        assert errors.size() == 1
        assert errors[0][0] == 'Problem occured while executing command: fly a'
        assert errors[0][1] instanceof MissingMethodException
    }

    @Test
    void anEmptyLineDoesNothing() {
        cmds.invoke('')
        assert cmds.calls == [] && errors == []
    }
}
