/*
 * Runs two transactions through PrevaylerJr, then builds a second one on the same journal file and
 * checks that replay rebuilds the list.
 */
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class AddItemTest {
    @TempDir
    File dir

    @Test
    void itemsAreAddedAndReplayedFromTheJournal() {
        def journal = new File(dir, 'items.journal')
        def items = []
        def prevayler = new PrevaylerJr(items, journal)
        assert prevayler.executeTransaction(new AddItem(i: 1)) == 'duh: 1'
        assert prevayler.executeTransaction(new AddItem(i: 2)) == 'duh: 2'
        assert items == ['duh: 1', 'duh: 2']

        def replayed = []
        // The constructor alone replays the journal.
        new PrevaylerJr(replayed, journal)
        assert replayed == ['duh: 1', 'duh: 2']
    }
}
