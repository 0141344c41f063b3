<?xml version="1.0" encoding="UTF-8"?>
<!-- Report "Entity Details": writes the report data as a Word 2003 XML document. Each element with child
     elements becomes a heading; a list of like elements becomes a table with one row each; any
     other element with text becomes a "name: value" line. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:w="http://schemas.microsoft.com/office/word/2003/wordml">
  <xsl:output method="xml" encoding="UTF-8" indent="yes"/>

  <xsl:template match="/">
    <xsl:processing-instruction name="mso-application">progid="Word.Document"</xsl:processing-instruction>
    <w:wordDocument>
      <w:body>
        <w:p><w:pPr><w:jc w:val="center"/></w:pPr><w:r><w:rPr><w:b/><w:sz w:val="36"/></w:rPr><w:t>Entity Details</w:t></w:r></w:p>
        <xsl:apply-templates select="*"/>
      </w:body>
    </w:wordDocument>
  </xsl:template>

  <!-- an element with child elements: a heading, then its children -->
  <xsl:template match="*[*]">
    <xsl:param name="level" select="1"/>
    <w:p><w:r><w:rPr><w:b/><w:sz w:val="{32 - 4 * $level}"/></w:rPr><w:t><xsl:value-of select="local-name()"/></w:t></w:r></w:p>
    <xsl:choose>
      <xsl:when test="count(*) &gt; 1 and count(*[local-name() = local-name(current()/*[1])]) = count(*) and not(*/*/*)">
        <xsl:call-template name="table"/>
      </xsl:when>
      <xsl:otherwise>
        <xsl:apply-templates select="*">
          <xsl:with-param name="level" select="$level + 1"/>
        </xsl:apply-templates>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- a leaf element: "name: value" -->
  <xsl:template match="*[not(*)]">
    <w:p><w:r><w:rPr><w:b/></w:rPr><w:t><xsl:value-of select="local-name()"/>: </w:t></w:r><w:r><w:t><xsl:value-of select="."/></w:t></w:r></w:p>
  </xsl:template>

  <!-- a list of like rows: a table with a heading row of the first row's field names -->
  <xsl:template name="table">
    <w:tbl>
      <w:tblPr><w:tblW w:w="0" w:type="auto"/><w:tblBorders><w:top w:val="single" w:sz="4"/><w:left w:val="single" w:sz="4"/><w:bottom w:val="single" w:sz="4"/><w:right w:val="single" w:sz="4"/><w:insideH w:val="single" w:sz="4"/><w:insideV w:val="single" w:sz="4"/></w:tblBorders></w:tblPr>
      <w:tr>
        <xsl:for-each select="*[1]/*">
          <w:tc><w:p><w:r><w:rPr><w:b/></w:rPr><w:t><xsl:value-of select="local-name()"/></w:t></w:r></w:p></w:tc>
        </xsl:for-each>
      </w:tr>
      <xsl:for-each select="*">
        <xsl:variable name="row" select="."/>
        <w:tr>
          <xsl:for-each select="../*[1]/*">
            <xsl:variable name="field" select="local-name()"/>
            <w:tc><w:p><w:r><w:t><xsl:value-of select="$row/*[local-name() = $field]"/></w:t></w:r></w:p></w:tc>
          </xsl:for-each>
        </w:tr>
      </xsl:for-each>
    </w:tbl>
  </xsl:template>
</xsl:stylesheet>
