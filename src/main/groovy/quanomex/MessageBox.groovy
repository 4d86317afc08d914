/*
 * Shows modal Swing dialogs built with SwingBuilder and MigLayout. One shows a message with an OK
 * button, and the other asks OK or Cancel and returns the choice. Each method builds its dialog,
 * places it, packs it and makes it visible. Because the dialog is modal, making it visible blocks
 * until a button hides it.
 */
package quanomex

import groovy.swing.SwingBuilder
import net.miginfocom.swing.MigLayout
import java.awt.Dimension

class MessageBox {

    public static Show(title, msg) {
        def f = null

        def swing = new SwingBuilder()
        swing.build {
            // Closing this window through its title-bar control ends the whole program, not just
            // the dialog.
            f = dialog(title: title,
                    windowClosing: {System.exit(0)},
                    layout: new MigLayout('fillx'),
                    pack: true,
                    modal: true,
                    {

                        // Spanning two cells and wrapping puts the message on its own row above
                        // the buttons.
                        label(text: msg, constraints: "span 2, wrap")

                        button(text: "OK", actionPerformed: { f.show(false) })
                    })
            f.setLocation(550, 550)
            f.pack()
            f.size = [500, (Integer) f.size.height] as Dimension

            f.visible = true
        }


    }

    public static AreYouSure(title, msg) {
        def f = null
        def result = null
        def swing = new SwingBuilder()
        swing.build {
            f = dialog(title: title,
                    windowClosing: {System.exit(0)},
                    layout: new MigLayout('fillx'),
                    pack: true,
                    modal: true,
                    {  // dialog contents

                label(text: msg, constraints: "span 2, wrap")

                button(text: "OK", actionPerformed: {
                  f.show(false)
                    result = true
                })
                button(text: "Cancel", actionPerformed: {
                    f.show(false)
                    result = false
                })
            })
            f.setLocation(550, 550)
            f.pack()
            f.size = [500, (Integer) f.size.height] as Dimension

            f.visible = true
        }

        // This is true after OK and false after Cancel. The button closures set it while the modal
        // dialog blocks at the visible assignment.
        return result
    }
}
