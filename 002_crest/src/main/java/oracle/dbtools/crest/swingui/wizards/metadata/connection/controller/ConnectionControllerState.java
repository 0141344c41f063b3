/*
 * Base of the dialog controller states: help, save, clear and test do nothing unless overridden,
 * while cancel and changeTarget move the machine through setState.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.controller;

/**
 * Java file to define the common methods for ConnectionController state machine.
 */
public abstract class ConnectionControllerState {

    public void help(ConnectionControllerMachine machine) {
    }

    public void save(ConnectionControllerMachine machine) {
    }

    public void clear(ConnectionControllerMachine machine) {
    }

    public void test(ConnectionControllerMachine machine) {
    }

    public void cancel(ConnectionControllerMachine machine) {
        // Marks the view cancelled before the end state hides it.
        machine.view.setCancelled(true);
        machine.setState(machine.connectionControllerEnd);
    }

    public void changeTarget(ConnectionControllerMachine machine, String targetType) {
        ConnectionControllerState s = machine.targetStateMap.get(targetType);
        // A name missing from the machine's map of six targets leaves the current state unchanged.
        if (s != null) {
            machine.setState(s);
        }
    }

    public abstract void entered(ConnectionControllerMachine machine);

    public void exiting(ConnectionControllerMachine machine) {
    }
}
