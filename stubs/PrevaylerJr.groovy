/*
 * Stand-in for the PrevaylerJr prevalence layer, which no registry serves. It keeps the system in
 * memory, writes each command to a journal with Java serialization before applying it, and replays
 * the journal onto the initial state when it starts.
 */
class PrevaylerJr {
    interface Command {
        Object executeOn(Object system)
    }

    private final Object system
    private final ObjectOutputStream journal

    PrevaylerJr(initialState, File journalFile) {
        system = initialState
        def commands = []
        if (journalFile.length()) {
            journalFile.withObjectInputStream(getClass().classLoader) { input ->
                try {
                    while (true) commands << input.readObject()
                } catch (EOFException ignored) {
                }
            }
        }
        // The journal is written anew, as one stream, holding the replayed commands first.
        journal = new ObjectOutputStream(new FileOutputStream(journalFile))
        commands.each { executeTransaction(it) }
    }

    synchronized Object executeTransaction(Command command) {
        journal.writeObject(command)
        journal.flush()
        return command.executeOn(system)
    }
}
