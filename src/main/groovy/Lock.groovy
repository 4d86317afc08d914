/**
 * Holds a name and renders it with a "Lock:" prefix when printed.
 */
class Lock {
    def name
    
    public Lock(lockName) {
        name = lockName
    }
    
    String toString() {
        return "Lock: $name"
    }
}
