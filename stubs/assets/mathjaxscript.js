// Stand-in for MathJax (mathjaxscript.js): typesets nothing; the page shows its text as it is.
