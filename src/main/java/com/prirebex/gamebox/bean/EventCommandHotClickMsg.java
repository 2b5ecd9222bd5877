/*
 * Wraps one CommandHotBean reference from the constructor. The getter returns that same object, so
 * changes made through it affect the wrapped bean.
 */
package com.prirebex.gamebox.bean;

public class EventCommandHotClickMsg {

    private CommandHotBean commandHotBean;

    public EventCommandHotClickMsg(CommandHotBean commandHotBean){
        this.commandHotBean=commandHotBean;
    }

    public CommandHotBean getCommandHotBean() {
        return commandHotBean;
    }

    public void setCommandHotBean(CommandHotBean commandHotBean) {
        this.commandHotBean = commandHotBean;
    }
}
