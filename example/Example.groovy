/*
 * Starts the library: each line of standard input is a command, run through Cmds.
 */
import javax.swing.JFileChooser
import quanomex.MessageBox
import quanomex.Unzip

class ExampleMain {
    void err(msg, e) {
        System.err.println("$msg: ${e.message}")
    }
}

class ExampleCmds extends Cmds {
    def items = []
    def prevayler = new PrevaylerJr(items, new File('items.journal'))

    ExampleCmds(main) { super(main) }

    def unzip(zip, dir) { Unzip.Unzipper(zip, dir, true) }

    def flat(zip, dir) { Unzip.Unzipper(zip, dir, false) }

    def show(title, msg) { MessageBox.Show(title, msg) }

    def sure(title, question) { println MessageBox.AreYouSure(title, question) }

    def choose(ext) {
        def chooser = new JFileChooser(fileFilter: new GroovyFileFilter("*.$ext", { it.directory || it.name.endsWith(".$ext") }))
        if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
            println chooser.selectedFile
    }

    def lock(name) { println new Lock(name) }

    def add(n) {
        prevayler.executeTransaction(new AddItem(i: n as int))
        println items
    }
}

def cmds = new ExampleCmds(new ExampleMain())
System.in.eachLine { cmds.invoke(it) }
// The dialogs are only hidden; disposing them lets Swing, and so the program, end.
java.awt.Window.windows*.dispose()
