++ TEST#0 one column of one relation ;
select ename from emp -> [9,13) subquery query_block query_expression query_specification
  [9,11) select_clause
    [9,10) 'SELECT'
    [10,11) value_expression link_expanded_n sim_expr pri factor select_list select_term term
  [11,13) from_clause
    [11,12) 'FROM'
    [12,13) link_expanded_n table_reference_or_subquery from_list from_table_reference_or_subquery link_expanded_n_optional_partition ;
++ TEST#1 join condition list ;
select e.ename , d.dname from emp e , dept d where e.deptno = d.deptno and d.loc = 'DALLAS' -> [79,107) subquery query_block query_expression query_specification
  [79,87) select_clause
    [79,80) 'SELECT'
    [80,87) select_list
      [80,83) value_expression link_expanded_n sim_expr pri factor select_list select_term term
        [80,81) link_expanded_n expanded_n
        [81,82) '.'
        [82,83) identifier
      [83,84) ','
      [84,87) value_expression link_expanded_n sim_expr pri factor select_term term
        [84,85) link_expanded_n expanded_n
        [85,86) '.'
        [86,87) identifier
  [87,93) from_clause
    [87,88) 'FROM'
    [88,93) from_list
      [88,90) table_reference_or_subquery from_list from_table_reference_or_subquery
        [88,89) link_expanded_n link_expanded_n_optional_partition
        [89,90) identifier
      [90,91) ','
      [91,93) table_reference_or_subquery from_table_reference_or_subquery
        [91,92) link_expanded_n link_expanded_n_optional_partition
        [92,93) identifier
  [93,107) where_clause
    [93,94) 'WHERE'
    [94,107) compound_condition
      [94,101) boolean_primary compound_condition condition_factor
        [94,97) link_expanded_n sim_expr pri factor term
          [94,95) link_expanded_n expanded_n
          [95,96) '.'
          [96,97) identifier
        [97,98) comp_op '='
        [98,101) link_expanded_n sim_expr pri factor term
          [98,99) link_expanded_n expanded_n
          [99,100) '.'
          [100,101) identifier
      [101,102) AND_OR 'AND'
      [102,107) boolean_primary condition_factor
        [102,105) link_expanded_n sim_expr pri factor term
          [102,103) link_expanded_n expanded_n
          [103,104) '.'
          [104,105) identifier
        [105,106) comp_op '='
        [106,107) sim_expr pri factor string_literal term ;
++ TEST#2 aggregate grouped ;
select deptno , count ( * ) from emp group by deptno having count ( * ) > 2 ;
