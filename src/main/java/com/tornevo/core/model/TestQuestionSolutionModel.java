/*
 * Carries one test question with its series and test titles, the solution text and heading, two
 * solution image references, a solution video, ten option strings and the answer, all as strings.
 * Implementing Serializable lets it travel in an intent or a Bundle. Nothing in the class assigns
 * the fields, so each getter returns null unless something outside fills them.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class TestQuestionSolutionModel implements Serializable {
    private String id;
    private String testSeriesTitle;
    private String testTitle;
    private String question;
    private String solutionText;
    private String solutionHeading;
    /**
     * The underscores stay in the field names, which makes the getters getSolution_image_1 and
     * getSolution_image_2.
     */
    private String solution_image_1;
    private String solution_image_2;
    private String solutionVideo;
    /**
     * Options are ten separate fields rather than a list, so code that collects them must call
     * each getter in turn and check it for null.
     */
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String option5;
    private String option6;
    private String option7;
    private String option8;
    private String option9;
    private String option10;
    private String answer;

    public String getId() {
        return id;
    }

    public String getTestSeriesTitle() {
        return testSeriesTitle;
    }

    public String getTestTitle() {
        return testTitle;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOption6() {
        return option6;
    }

    public String getOption7() {
        return option7;
    }

    public String getOption8() {
        return option8;
    }

    public String getOption9() {
        return option9;
    }

    public String getOption10() {
        return option10;
    }

    public String getAnswer() {
        return answer;
    }
}
