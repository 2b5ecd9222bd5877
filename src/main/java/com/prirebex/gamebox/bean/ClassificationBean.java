/*
 * Holds two lists: types, whose TypesDTO entries carry id, name, type and a selection flag, and
 * themes, whose ThemesDTO entries carry type, id and theme_name. Getters return the stored lists
 * themselves, null until their setters run.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class ClassificationBean {

    private List<TypesDTO> types;

    private List<ThemesDTO> themes;

    public List<ThemesDTO> getThemes() {
        return themes;
    }

    public void setThemes(List<ThemesDTO> themes) {
        this.themes = themes;
    }

    public static class ThemesDTO {

        private String type;
        private String id;
        private String theme_name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTheme_name() {
            return theme_name;
        }

        public void setTheme_name(String theme_name) {
            this.theme_name = theme_name;
        }
    }

    /**
     * isSelected starts false on each new entry and changes only through setSelected; selecting
     * one entry does not clear the others.
     */
    public static class TypesDTO {

        private String id;

        private String type;

        private boolean isSelected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Declared below its accessors; with no initializer, where it sits has no effect.
         */
        private String name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<TypesDTO> getTypes() {
        return types;
    }

    public void setTypes(List<TypesDTO> types) {
        this.types = types;
    }
}
