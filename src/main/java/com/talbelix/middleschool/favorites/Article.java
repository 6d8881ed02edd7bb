/*
 * Value holder for one saved article: id, title, content, collected flag and creation time, all
 * set once by the constructor and exposed only through getters.
 */
package com.talbelix.middleschool.favorites;

public class Article {

	// 序列号
	private int articleId;
	// 主标题
	private String title;
	// 内容
	private String content;
	// 是否收藏
	private int collected;
	// 创建时间
	private long createTime;

    /**
     * articleId is not among the columns insertArticle writes; the table's _id is assigned by the
     * database.
     */
    public Article(int articleId, String title, String content, int collected, long createTime) {
        this.articleId = articleId;
        this.title = title;
        this.content = content;
        this.collected = collected;
        this.createTime = createTime;
    }

    public int getCollected() {
        return collected;
    }

    public int getArticleId() {
		return articleId;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public long getCreateTime() {
		return createTime;
	}
}
