package com.prirebex.gamebox.bean;

/**
 * One sub-account (xiaohao) of a game, as the sell and recycle forms list it; select marks the
 * row picked in the account list.
 */
public class AccountListBean {

    private String id;
    private String username;
    private String nickname;
    private String xiaohao_id;
    private String hint;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getXiaohao_id() {
        return xiaohao_id;
    }

    public String getHint() {
        return hint;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setXiaohao_id(String xiaohao_id) {
        this.xiaohao_id = xiaohao_id;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
