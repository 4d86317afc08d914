/*
 * Serializable command that adds a string built from i at sys's next index and returns it.
 */
import java.io.Serializable

public class AddItem implements PrevaylerJr.Command, Serializable {
  private static final long serialVersionUID = 0L
  int i
  public Object executeOn(Object sys) {
    def item = "duh: $i"
    // Writing at index sys.size() appends: a size of 3 writes index 3.
    sys[sys.size()] = item
    return item
  }
}
