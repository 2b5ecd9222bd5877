/*
 * Plain data holder for one account's details: nickname, price and allsum strings, a GameinfoDTO
 * for the game and a list of RoleinfoDTO rows. Every getter returns the stored reference as is and
 * every setter replaces it, with no copying, parsing or null checks, so price and allsum stay
 * strings and unset fields read as null.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class AccountDetailBean {

    private GameinfoDTO gameinfo;
    private String nickname;
    private String price;
    private String allsum;
    private List<RoleinfoDTO> roleinfo;

    public GameinfoDTO getGameinfo() {
        return gameinfo;
    }

    public void setGameinfo(GameinfoDTO gameinfo) {
        this.gameinfo = gameinfo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAllsum() {
        return allsum;
    }

    public void setAllsum(String allsum) {
        this.allsum = allsum;
    }

    public List<RoleinfoDTO> getRoleinfo() {
        return roleinfo;
    }

    public void setRoleinfo(List<RoleinfoDTO> roleinfo) {
        this.roleinfo = roleinfo;
    }

    /**
     * Game part of the detail: gamename, the pic1 string and a fuli list of strings; the getter
     * hands back the list itself, so edits made through it change this object.
     */
    public static class GameinfoDTO {

        private String gamename;
        private String pic1;
        private List<String> fuli;

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }

    /**
     * One role row; zonename, rolename and rolelevel are all kept as strings, so a caller sorting
     * by level has to parse rolelevel first.
     */
    public static class RoleinfoDTO {

        private String zonename;
        private String rolename;
        private String rolelevel;

        public String getZonename() {
            return zonename;
        }

        public void setZonename(String zonename) {
            this.zonename = zonename;
        }

        public String getRolename() {
            return rolename;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }

        public String getRolelevel() {
            return rolelevel;
        }

        public void setRolelevel(String rolelevel) {
            this.rolelevel = rolelevel;
        }
    }
}
