package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getPosition.php: the positions sit under data.position.
 */
public class GetPositionResponseModel {
    private String message;
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Position> position;

        public List<Position> getPosition() {
            return position;
        }
    }

    /**
     * selected is the server's String flag ("true" marks a position the user already holds);
     * isSelected is the local check state of the picker.
     */
    public static class Position {
        private String id;
        private String name;
        private String selected;
        private boolean isSelected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelected() {
            return selected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
