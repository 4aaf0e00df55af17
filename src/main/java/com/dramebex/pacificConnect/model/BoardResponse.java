package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getEducationboard.php: the boards sit under data.boards.
 */
public class BoardResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<BoardModel> boards;

        public List<BoardModel> getBoards() {
            return boards;
        }
    }
}
