class Cmds {
  def main
  public Cmds(main) {this.main = main}
  public Object invoke(Object cmdString) {
    def args = cmdString.split() as List
    try {
      // first word names the method, the remaining words are its arguments
      if (args.size()) this."${args[0]}"(*(args.size()==1? []: args[1..-1]))
    }
    catch (Exception e) {
      main.err("Problem occured while executing command: " + cmdString, e)
    }
    return null
  }
}
